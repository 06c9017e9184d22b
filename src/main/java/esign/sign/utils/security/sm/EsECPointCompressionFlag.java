/*
 * Lists the three point encodings that EcPoint.getEncoded can produce.
 */
package esign.sign.utils.security.sm;

/**   
 * 说明：椭圆曲线上的点的数字格式
 */
public enum EsECPointCompressionFlag {
	//* 椭圆曲线上的点的数字格式
    None, //值0，非压缩点，由4开始
    Compression,//值1，压缩点，由2或者3开头，
    HyBird,//值2，混合点，由6或者7开始
}
