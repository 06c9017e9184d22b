/*
 * Names whether certificates come from one source or several, as lowercase strings.
 */
package esign.sign.utils.constant.type;

/**
 * 证书源是单证书还是多证书
 *
 */
public enum CaType {
	Single("single"),
	Multiple("multiple");

	String caType;

	CaType(String caType) {
		this.caType = caType;
	}

	public String getCaType() {
		return caType;
	}
}
