/*
 * Holds a single mutable date; the setter returns this so calls can be chained.
 */
package esign.utils.security.tsa;

import java.util.Date;

public class TsaDateHolder {

	private Date date;

	public Date getDate() {
		return date;
	}

	public TsaDateHolder setDate(Date date) {
		this.date = date;
		return this;
	}
}
