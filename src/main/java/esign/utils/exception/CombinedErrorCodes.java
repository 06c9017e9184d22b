package esign.utils.exception;

import esign.utilsexception.ServiceFlowErrorCodes;

/**
 * Combines several error code interfaces into one.
 */
public interface CombinedErrorCodes extends AccountErrors,
        StorageErrorCodes, AuthErrorCodes, ExceptionMarker, ServiceErrorCodes, UploadErrorCodes,
        ServiceFlowErrorCodes{
}
