/*
 * Signing modes, each pairing an integer code from 1 to 4 with a SignPolicy.
 */
package esign.sign.utils.constant.type;

import com.valvotra.tgpdfsign.sign.SignPolicy;

public enum SignType {
    Single(1, SignPolicy.Single),
    Multi(2, SignPolicy.Multi),
    Edges(3, SignPolicy.Edges),
    Key(4, SignPolicy.Key),
    ;

    private int val = 0;

    private SignPolicy policy;

    SignType(int val, SignPolicy policy) {
        this.val = val;
        this.policy = policy;
    }

    public int val() { return this.val; }

    public SignPolicy policy() { return this.policy; }

    /**
     * Unknown codes fall back to Single instead of failing, so from(9) returns Single.
     */
    public static SignType from(int val) {
        for (SignType i : SignType.values()) {
            if (i.val() == val) {
                return i;
            }
        }
        return Single;
    }
}
