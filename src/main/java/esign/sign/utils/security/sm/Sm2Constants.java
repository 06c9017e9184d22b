/*
 * Shared SM2 algorithm name, format label and key sizes, read by both key wrapper classes.
 */
package esign.sign.utils.security.sm;

/**   
 * 说明：SM2 常量<br>
 */
public interface Sm2Constants {
	String algorithmName = "SM2";
    String publicKeyFormat = "SM2 Public Key";
    int keySizeDefault = 512;
    int keySizeMax = 512;
    int keySizeMin = 512;
}
