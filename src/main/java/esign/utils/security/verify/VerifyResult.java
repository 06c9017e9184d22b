/*
 * Collects a verification outcome for each signer certificate plus an overall flag. isVerified is
 * true only when the flag is set and every recorded signer passed.
 */
package esign.utils.security.verify;

import org.bouncycastle.cert.X509CertificateHolder;

import java.util.ArrayList;
import java.util.List;

public class VerifyResult {

    private List<SignerInfo> signers;

    private boolean verified;

    public VerifyResult() {
        signers = new ArrayList<SignerInfo>();
        // A new result counts as failed until setVerified(true) is called.
        verified = false;
    }

    public void addSigner(X509CertificateHolder cert, boolean verify) {
        signers.add(new SignerInfo(cert, verify));
        // Adding a failed signer clears the flag; adding a passing one never sets it.
        if (verified && !verify) {
            verified = false;
        }
    }

    public List<SignerInfo> getSigners() {
        return signers;
    }

    public void setSigners(List<SignerInfo> result) {
        this.signers = result;
    }

    public boolean isVerified() {
        // If the flag is set and there are no signers, the result is true.
        if (!verified) {
            return false;
        }
        for (SignerInfo signer : signers) {
            if (!signer.isVerified()) {
                return false;
            }
        }
        return true;
    }

    public void setVerified(boolean verifies) {
        this.verified = verifies;
    }

    public static class SignerInfo {
        private X509CertificateHolder cert;

        private boolean verified;

        public SignerInfo(X509CertificateHolder cert, boolean verified) {
            this.cert = cert;
            this.verified = verified;
        }

        public X509CertificateHolder getCert() {
            return cert;
        }

        public void setCert(X509CertificateHolder cert) {
            this.cert = cert;
        }

        public boolean isVerified() {
            return verified;
        }

        public void setVerified(boolean verified) {
            this.verified = verified;
        }
    }
}
