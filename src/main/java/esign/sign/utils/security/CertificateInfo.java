/*
 * Carries the descriptive fields of one certificate as a mutable bean. It holds subject and issuer
 * name parts, serial number, validity dates, key usage, signature algorithm, public key and
 * extension values, mostly as strings, plus two ints. Every getter returns its field and every
 * setter stores its argument unchanged, null included, with no parsing, checks or cross-field
 * updates, so whatever code fills an instance decides each value's format. Fields have package
 * access, so classes in this package may read and write them directly, bypassing the accessors
 * over the same storage.
 */
package esign.sign.utils.security;

import java.util.Date;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every reference
 * field null and keytype and catype at 0; nothing is locked, so an instance shared between threads
 * needs outside synchronisation.
 */
public class CertificateInfo {
	String version;
	/**
	 * The whole subject string and the split-out subject parts below are set independently;
	 * setting one never updates the others, so the filling code must keep them consistent.
	 */
	String subject;
	String subjectCn;
	String subjectC;
	String subjectO;
	String subjectL;
	String subjectS;
	String subjectGivenname;
	String subjectEmail;
	String subjectOu;
	String subjectPhone;
	String serialNumber;
	/**
	 * The issuer group mirrors the subject group field for field except that it has no phone
	 * field; like subject, issue is not kept in step with its parts.
	 */
	String issue;
	String issueCn;
	String issueC;
	String issueO;
	String issueL;
	String issueS;
	String issueGivenname;
	String issueEmail;
	String issueOu;
	/**
	 * Date is mutable and both accessors pass the reference straight through, so changing a Date
	 * after setStartTime or getStartTime also changes the value held here; the same holds for
	 * endTime.
	 */
	Date startTime;
	Date endTime;
	String keyusage;
	String signalg;
	/**
	 * The public key is held only as a string, so its encoding is whatever the filling code chose.
	 */
	String pubkey;

	/**
	 * The combined extensions string and the single ext fields that follow are separate values
	 * with no link between them.
	 */
	String extensions;
	String extCertificatepolicies;
	String extPolicymappings;
	String extBasicconstraints;
	String extPolicyonstraints;
	String extExtkeyusage;
	String extCrldistributionpo;
	String extNetscapeCertType;
	String extCertUniqueid;
	String extIdentifyCardNumber;
	String extInsuranceNumber;
	String extIcRegistrationNumber;
	String extAuthorityKeyIdentifier;
	String extOrganizationCode;
	String extTaxationNumber;
	/**
	 * Both ints default to 0, so 0 cannot be told apart from a value that was never set.
	 */
	int keytype;
	int catype;

	/**
	 * Unlike the other ext accessors, this pair drops the Ext prefix, so JavaBeans-style tools see
	 * the property as authorityKeyIdentifier; code that maps fields by accessor name must use that
	 * name.
	 */
	public String getAuthorityKeyIdentifier() {
		return extAuthorityKeyIdentifier;
	}

	public void setAuthorityKeyIdentifier(String extAuthorityKeyIdentifier) {
		this.extAuthorityKeyIdentifier = extAuthorityKeyIdentifier;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getSubjectPhone() {
		return subjectPhone;
	}

	public void setSubjectPhone(String subjectPhone) {
		this.subjectPhone = subjectPhone;
	}

	public String getSubjectC() {
		return subjectC;
	}

	public void setSubjectC(String subjectC) {
		this.subjectC = subjectC;
	}

	public String getSubjectO() {
		return subjectO;
	}

	public void setSubjectO(String subjectO) {
		this.subjectO = subjectO;
	}

	public String getSubjectL() {
		return subjectL;
	}

	public void setSubjectL(String subjectL) {
		this.subjectL = subjectL;
	}

	public String getSubjectS() {
		return subjectS;
	}

	public void setSubjectS(String subjectS) {
		this.subjectS = subjectS;
	}

	public String getIssueC() {
		return issueC;
	}

	public void setIssueC(String issueC) {
		this.issueC = issueC;
	}

	public String getIssueO() {
		return issueO;
	}

	public void setIssueO(String issueO) {
		this.issueO = issueO;
	}

	public String getIssueL() {
		return issueL;
	}

	public void setIssueL(String issueL) {
		this.issueL = issueL;
	}

	public String getIssueS() {
		return issueS;
	}

	public void setIssueS(String issueS) {
		this.issueS = issueS;
	}

	public String getIssueGivenname() {
		return issueGivenname;
	}

	public void setIssueGivenname(String issueGivenname) {
		this.issueGivenname = issueGivenname;
	}

	public String getIssueEmail() {
		return issueEmail;
	}

	public void setIssueEmail(String issueEmail) {
		this.issueEmail = issueEmail;
	}

	public String getIssueOu() {
		return issueOu;
	}

	public void setIssueOu(String issueOu) {
		this.issueOu = issueOu;
	}

	public String getKeyusage() {
		return keyusage;
	}

	public void setKeyusage(String keyusage) {
		this.keyusage = keyusage;
	}

	public String getSignalg() {
		return signalg;
	}

	public void setSignalg(String signalg) {
		this.signalg = signalg;
	}

	public String getPubkey() {
		return pubkey;
	}

	public void setPubkey(String pubkey) {
		this.pubkey = pubkey;
	}

	public String getExtensions() {
		return extensions;
	}

	public void setExtensions(String extensions) {
		this.extensions = extensions;
	}

	public String getExtCertificatepolicies() {
		return extCertificatepolicies;
	}

	public void setExtCertificatepolicies(String extCertificatepolicies) {
		this.extCertificatepolicies = extCertificatepolicies;
	}

	public String getExtPolicymappings() {
		return extPolicymappings;
	}

	public void setExtPolicymappings(String extPolicymappings) {
		this.extPolicymappings = extPolicymappings;
	}

	public String getExtBasicconstraints() {
		return extBasicconstraints;
	}

	public void setExtBasicconstraints(String extBasicconstraints) {
		this.extBasicconstraints = extBasicconstraints;
	}

	public String getExtPolicyonstraints() {
		return extPolicyonstraints;
	}

	public void setExtPolicyonstraints(String extPolicyonstraints) {
		this.extPolicyonstraints = extPolicyonstraints;
	}

	public String getExtExtkeyusage() {
		return extExtkeyusage;
	}

	public void setExtExtkeyusage(String extExtkeyusage) {
		this.extExtkeyusage = extExtkeyusage;
	}

	public String getExtCrldistributionpo() {
		return extCrldistributionpo;
	}

	public void setExtCrldistributionpo(String extCrldistributionpo) {
		this.extCrldistributionpo = extCrldistributionpo;
	}

	public String getExtNetscapeCertType() {
		return extNetscapeCertType;
	}

	public void setExtNetscapeCertType(String extNetscapeCertType) {
		this.extNetscapeCertType = extNetscapeCertType;
	}

	public String getExtCertUniqueid() {
		return extCertUniqueid;
	}

	public void setExtCertUniqueid(String extCertUniqueid) {
		this.extCertUniqueid = extCertUniqueid;
	}

	public String getExtIdentifyCardNumber() {
		return extIdentifyCardNumber;
	}

	public void setExtIdentifyCardNumber(String extIdentifyCardNumber) {
		this.extIdentifyCardNumber = extIdentifyCardNumber;
	}

	public String getExtInsuranceNumber() {
		return extInsuranceNumber;
	}

	public void setExtInsuranceNumber(String extInsuranceNumber) {
		this.extInsuranceNumber = extInsuranceNumber;
	}

	public String getExtIcRegistrationNumber() {
		return extIcRegistrationNumber;
	}

	public void setExtIcRegistrationNumber(String extIcRegistrationNumber) {
		this.extIcRegistrationNumber = extIcRegistrationNumber;
	}

	public String getExtOrganizationCode() {
		return extOrganizationCode;
	}

	public void setExtOrganizationCode(String extOrganizationCode) {
		this.extOrganizationCode = extOrganizationCode;
	}

	public String getExtTaxationNumber() {
		return extTaxationNumber;
	}

	public void setExtTaxationNumber(String extTaxationNumber) {
		this.extTaxationNumber = extTaxationNumber;
	}

	/**
	 * Returns only what setSubject stored; it is never built from the subject parts.
	 */
	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSubjectCn() {
		return subjectCn;
	}

	public void setSubjectCn(String subjectCn) {
		this.subjectCn = subjectCn;
	}

	public String getSubjectGivenname() {
		return subjectGivenname;
	}

	public void setSubjectGivenname(String subjectGivenname) {
		this.subjectGivenname = subjectGivenname;
	}

	public String getSubjectEmail() {
		return subjectEmail;
	}

	public void setSubjectEmail(String subjectEmail) {
		this.subjectEmail = subjectEmail;
	}

	public String getSubjectOu() {
		return subjectOu;
	}

	public void setSubjectOu(String subjectOu) {
		this.subjectOu = subjectOu;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public String getIssueCn() {
		return issueCn;
	}

	public void setIssueCn(String issueCn) {
		this.issueCn = issueCn;
	}

	/**
	 * Returns the stored Date itself, not a copy, so callers share it with this object.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public int getKeytype() {
		return keytype;
	}

	public void setKeytype(int keytype) {
		this.keytype = keytype;
	}

	public int getCatype() {
		return catype;
	}

	public void setCatype(int catype) {
		this.catype = catype;
	}

}
