/*
 * Holds string keys naming alert types, one public constant each, with no behaviour. Every value
 * starts with a lowercase prefix: openapi_ for most, openapi_tech_ for the tech group and service_
 * for the last key.
 */
package esign.utils.alert;

/**
 * alert type keys
 */
public class AlertTypes {

    public static final String sendTrustSignMsg = "openapi_sendTrustSignMsg";

    public static final String pushSignDone = "openapi_pushSignDone";

    public static final String pushSignCount = "openapi_pushSignCount";

    /**
     * In the pushRealName and SaveSigned keys, the value spells out the status after an extra
     * underscore, while the constant name shortens it, as in pushRealNameDismissedOrHalfRejected.
     */
    public static final String pushRealNameIsRealname = "openapi_pushRealName_statusIsRealname";

    public static final String pushRealNameDismissedOrHalfRejected = "openapi_pushRealName_statusInfoDismissedOrStatusHalfRealnameReject";

    public static final String pushRealNameHaveRemittance = "openapi_pushRealName_statusHaveRemittanceOrStatusHalfRealnameHaveRemittance";

    public static final String sendMessageAfterSaveSignedIsRealname = "openapi_sendMessageAfterSaveSigned_statusIsRealname";

    public static final String sendCloseDocAlert = "openapi_sendCloseDocAlert";

    public static final String sendSendbackAlert = "openapi_sendSendbackAlert";

    public static final String sendRemindAlert = "openapi_sendRemindAlert";

    public static final String pushOneByOneSignIsNew = "openapi_pushOneByOneSign_isNew";

    public static final String pushOneByOneSignIsNotNew = "openapi_pushOneByOneSign_isNotNew";

    public static final String pushOnlyOneIsNew = "openapi_pushOnlyOne_isNew";

    public static final String pushOnlyOneIsNotNew = "openapi_pushOnlyOne_isNotNew";

    public static final String sendMobileCode = "openapi_sendMobileCode";

    public static final String sendAccreditMsg = "openapi_sendAccreditMsg";

    /**
     * The three tech constants share the openapi_tech_ prefix, which is distinct from the plain
     * openapi_ keys above.
     */
    public static final String techSendMessageAfterSaveSignedIsRealname = "openapi_tech_sendMessageAfterSaveSigned_statusIsRealname";

    public static final String techSendMessageAfterSaveSignedIsNotRealname = "openapi_tech_sendMessageAfterSaveSigned_statusIsNotRealname";

    public static final String techSendMobileSignCode = "openapi_tech_sendMobileSignCode";

    public static final String serviceRealnameBankauth = "service_realname_bankauth";

}
