/*
 * Declares string identifiers for remote operations. Each value is spelled exactly like its field
 * name, so callers can refer to an operation through a compile-checked constant instead of a
 * literal. The values are plain identifiers, not addresses, and carry no host, port or path. The
 * class is final with a private constructor, so it is only used through its static fields.
 */
package esign.util.constant;

public final class UrlConstant {

    /**
     * Callers pass on the value, not the field name. Renaming a field is harmless, but editing a
     * string changes the identifier that every caller sends.
     */
    public static final String loginUrl = "loginUrl";

    /**
     * Account and user identifiers. The "Url" suffix is part of each value, not only of the field
     * name.
     */
    public static final String validateTokenUrl = "validateTokenUrl";
    public static final String getAccountInfoUrl = "getAccountInfoUrl";
    public static final String getTaUserInfoUrl = "getTaUserInfoUrl";
    public static final String createAccountUrl = "createAccountUrl";
    public static final String updateUserInfoUrl = "updateUserInfoUrl";

    /**
     * Password identifiers. The mixed spellings Passwd and Pwd are part of the values, so any
     * change to them alters what callers send.
     */
    public static final String updateSignPwdUrl = "updateSignPwdUrl";
    public static final String checkSignPasswdUrl = "checkSignPasswdUrl";
    public static final String updatePasswdUrl = "updatePasswdUrl";

    /**
     * Signing, sign-log and file-saving identifiers, each a distinct string.
     */
    public static final String signUrl = "signUrl";
    public static final String signHashUrl = "signHashUrl";
    public static final String saveSignLogUrl = "saveSignLogUrl";
    public static final String saveFileUrl = "saveFileUrl";

    /**
     * Document listing identifiers.
     */
    public static final String getUnReadDocsUrl = "getUnReadDocsUrl";
    public static final String getTypeDocListUrl = "getTypeDocListUrl";

    /**
     * A mixed block of document, receiver, mail, code, storage-token, seal and account
     * identifiers. The last few (unReadCount, addDocByOss, addAccountByCert, updateAccountByCert)
     * drop the Url suffix in both field and value, so no naming rule can be assumed when adding
     * entries.
     */
    public static final String deleteReceiverInfoUrl = "deleteReceiverInfoUrl";
    public static final String deleteDocUrl = "deleteDocUrl";
    public static final String updateDocInfoUrl = "updateDocInfoUrl";
    public static final String sendEmailUrl = "sendEmailUrl";
    public static final String getPdfPageUrl = "getPdfPageUrl";
    public static final String downloadUrl = "downloadUrl";
    public static final String saveReceiverInfoUrl = "saveReceiverInfoUrl";
    public static final String emailAccreditUrl = "emailAccreditUrl";
    public static final String sendCodeMobileUrl = "sendCodeMobileUrl";
    public static final String getOssTokenUrl = "getOssTokenUrl";
    public static final String getZipSealInfoUrl = "getZipSealInfoUrl";
    public static final String saveAccountSealUrl = "saveAccountSealUrl";
    public static final String autoCreateTempSealUrl = "autoCreateTempSealUrl";
    public static final String updateDefaultSealUrl = "updateDefaultSealUrl";
    public static final String getSealListUrl = "getSealListUrl";
    public static final String deleteSealUrl = "deleteSealUrl";
    public static final String getAccountPageUrl = "getAccountPageUrl";
    public static final String updateOtherUserUrl = "updateOtherUserUrl";
    public static final String unReadCount = "unReadCount";
    public static final String addDocByOss = "addDocByOss";
    public static final String addAccountByCert = "addAccountByCert";
    public static final String updateAccountByCert = "updateAccountByCert";

    /**
     * Seal and certificate identifiers without the Url suffix. deleteSeal is a different string
     * from deleteSealUrl above, so the two are not interchangeable.
     */
    public static final String addSeal = "addSeal";
    public static final String deleteSeal = "deleteSeal";
    public static final String deleteAccountCert = "deleteAccountCert";

    public static final String updateSeal = "updateSeal";

    /**
     * Template identifiers. saveTemplatePdf has no Url suffix, unlike updateTemplateUrl further
     * down.
     */
    public static final String addUkeycert = "addUkeycert";
    public static final String getTemplateInfo = "getTemplateInfo";
    public static final String saveTemplatePdf = "saveTemplatePdf";

    /**
     * Feedback, verification and account-removal identifiers, again with mixed suffixes.
     */
    public static final String addFeedback = "addFeedback";
    public static final String addVerifyAccount = "addVerifyAccount";
    public static final String findFeedback = "findFeedback";
    public static final String deleteAccountUrl = "deleteAccountUrl";
    public static final String trustsignUrl = "trustsignUrl";

    public static final String signInfoUrl = "signInfoUrl";

    public static final String addOrdersUrl = "addOrdersUrl";

    public static final String getLLorderInfo = "getLLorderInfo";

    public static final String validateQuestionUrl = "validateQuestionUrl";

    public static final String addNotifyUrl = "addNotifyUrl";

    public static final String saveSignedFile = "saveSignedFile";

    public static final String checkPriceUrl = "checkPriceUrl";

    public static final String resetSignPwdUrl = "resetSignPwdUrl";

    /**
     * Audit identifiers. getAuditPageUrl and getSealAuditPageUrl are separate values, and so are
     * updateAuditStatusUrl and updateSealAuditUrl.
     */
    public static final String getAuditPageUrl = "getAuditPageUrl";

    public static final String getAuditStatusUrl = "getAuditStatusUrl";

    public static final String updateAuditStatusUrl = "updateAuditStatusUrl";

    public static final String getSealAuditPageUrl = "getSealAuditPageUrl";

    public static final String updateSealAuditUrl = "updateSealAuditUrl";

    public static final String cancelAuditUrl = "cancelAuditUrl";
    public static final String bandAccountUrl = "bandAccountUrl";
    /**
     * Identifiers prefixed tech form their own group beside the plain ones, for example
     * techSignHashUrl beside signHashUrl. Each pair holds two different values.
     */
    public static final String techSaveSignlogUrl = "techSaveSignlogUrl";
    public static final String techSignHashUrl = "techSignHashUrl";
    public static final String techAddAccountUrl = "techAddAccountUrl";
    public static final String techUpdateAccountUrl = "techUpdateAccountUrl";
    public static final String techAddTempSealUrl = "techAddTempSealUrl";
    public static final String techAddFileSealUrl = "techAddFileSealUrl";
    public static final String techSaveSignedFile = "techSaveSignedFile";
    /**
     * News identifiers, all ending in Url.
     */
    public static final String deleteNewsUrl = "deleteNewsUrl";
    public static final String updateNewsUrl = "updateNewsUrl";
    public static final String addNewsUrl = "addNewsUrl";
    public static final String findNewsUrl = "findNewsUrl";
    public static final String techGetDocUrlUrl = "techGetDocUrlUrl";

    public static final String updateTemplateUrl = "updateTemplateUrl";

    public static final String getTemplatePageMUrl = "getTemplatePageMUrl";

    public static final String getTemplatePageUrl = "getTemplatePageUrl";

    public static final String getLogoUrl = "getLogoUrl";

    public static final String tsaServerUrl = "tsaServerUrl";

    public static final String isUploadPermitUrl = "isUploadPermitUrl";

    public static final String techSignPdfUrl = "techSignPdfUrl";

    /**
     * Identifiers prefixed bill. None of them carries the Url suffix.
     */
    public static final String billOrders = "billOrders";

    public static final String billOrdersUpdate = "billOrdersUpdate";

    public static final String billMenus = "billMenus";

    public static final String billInvoices = "billInvoices";

    public static final String billMenusUpdate = "billMenusUpdate";
    public static final String billMenusDelete = "billMenusDelete"	;
    public static final String billMenusAdd = "billMenusAdd"	;

    public static final String billOrderDetail = "billOrderDetail";
    public static final String billInvoiceFast = "billInvoiceFast";
    public static final String billInvoiceUpdate = "billInvoiceUpdate";
    public static final String billInvoiceFastInfo = "billInvoiceFastInfo";
    public static final String billInvoiceFastUpdate = "billInvoiceFastUpdate";
    public static final String billInvoiceByIdGet = "billInvoiceByIdGet";
    public static final String billMenuSubscribe = "billMenuSubscribe";
    public static final String getOptlogUrl = "getOptlogUrl";
    /**
     * Further tech-prefixed identifiers, mostly with Event in the name, kept separate from the
     * earlier tech group.
     */
    public static final String techEventSignUrl = "techEventSignUrl";
    public static final String techAddEventCertUrl = "techAddEventCertUrl";
    public static final String techAddEventSealUrl = "techAddEventSealUrl";
    public static final String techEventSignFinishedUrl = "techEventSignFinishedUrl";
    public static final String techAddTempStampUrl = "techAddTempStampUrl";
    public static final String techAddImageMergeTempUrl = "techAddImageMergeTempUrl";
    public static final String techAddSealByEventCertUrl = "techAddSealByEventCertUrl";
    /**
     * Partner identifiers. Like the bill group, they have no Url suffix.
     */
    public static final String partnerCreate = "partnerCreate";
    public static final String partnerDelete = "partnerDelete";
    public static final String partnerUpdate = "partnerUpdate";
    public static final String partnerPagerQuery = "partnerPagerQuery";

    public static final String partnerQueryAll = "partnerQueryAll";

    /**
     * Class identifiers. Add, update and delete end in Url, while the query entries below do not.
     */
    public static final String updateClassUrl = "updateClassUrl";

    public static final String addClassUrl = "addClassUrl";

    public static final String deleteClassUrl = "deleteClassUrl";

    public static final String classAllQuery = "classAllQuery";
    /**
     * Holds the very same string as classAllQuery, so both constants name one identifier and
     * change together if that literal is edited.
     */
    public static final String classAllQueryAlt = classAllQuery;

    public static final String partnerPageQueryByClass = "partnerPageQueryByClass";

    /**
     * Face-related identifiers. The junyu and linkFace prefixes are part of the values.
     */
    public static final String getFaceSolutionUrl = "getFaceSolutionUrl";

    public static final String junyuFaceOcrUrl = "junyuFaceOcrUrl";

    public static final String junyuFaceAllCompareUrl = "junyuFaceAllCompareUrl";

    public static final String junyuFaceCompareUrl = "junyuFaceCompareUrl";

    public static final String linkFaceFaceCompareUrl = "linkFaceFaceCompareUrl";

    public static final String linkFaceWaterMarkCompareUrl = "linkFaceWaterMarkCompareUrl";

    public static final String linkFaceIDVerifyUrl = "linkFaceIDVerifyUrl";

    public static final String linkFaceIDCardVerifyUrl = "linkFaceIDCardVerifyUrl";

    public static final String techSendMobileCodeUrl = "techSendMobileCodeUrl";

    /**
     * localPdfToImageUrl and pdfToImageUrl are two distinct values.
     */
    public static final String localPdfToImageUrl = "localPdfToImageUrl";

    public static final String pdfToImageUrl = "pdfToImageUrl";

    /**
     * Distinct from tsaServerUrl above, even though both end in TsaServerUrl.
     */
    public static final String cfcaTsaServerUrl = "cfcaTsaServerUrl";

    public static final String getRefAccountInfoUrl = "getRefAccountInfoUrl";

    public static final String techGetProvedSeal = "techGetProvedSeal";

    /**
     * Identifiers ending in 3rd sit beside counterparts without it, such as sendCodeVoice and
     * sendCodeVoice3rd, and each one is a separate value.
     */
    public static final String techSendMobile3rd = "techSendMobile3rd";

    public static final String techSignHashCom3rd = "techSignHashCom3rd";

    public static final String techSignHash3rd = "techSignHash3rd";
    public static final String sendCodeVoice = "sendCodeVoice";
    public static final String sendCodeVoice3rd = "sendCodeVoice3rd";


   /**
    * Together with the final class, this private constructor leaves the class usable only through
    * its constants.
    */
   private UrlConstant(){
	   
   }
}
