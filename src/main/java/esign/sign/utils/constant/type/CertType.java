/*
 * Certificate storage kinds, each with a stored integer code from 0 to 2.
 */
package esign.sign.utils.constant.type;

import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

public enum CertType {
    Cloud(0),
    Ukey(1),
    Event(2);

    private int type;

    CertType(int type) {
        this.type = type;
    }

    public int getCertType() {
        return type;
    }

    /**
     * Reverse lookup from a stored code; an unknown value such as 5 throws the UNSUPPORTED_CERT_TYPE
     * error instead of returning null.
     */
    public static CertType from(int dbValue) throws FormattedException {
        for (CertType i : CertType.values()) {
            if (i.type == dbValue) {
                return i;
            }
        }
        throw esign.utils.exception.ErrorCodes.UNSUPPORTED_CERT_TYPE.newException();
    }
}
