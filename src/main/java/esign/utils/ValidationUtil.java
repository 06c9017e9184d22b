/*
 * Turns bad inputs into FormattedException. checkFileExists rejects a blank or nonexistent path.
 * checkResponse rejects a null result, or one with a nonzero error code, which it passes on
 * together with the message.
 */
package esign.utils;

import esign.utils.bean.DefaultResult;
import esign.utils.exception.ErrorFactory;
import esign.utils.exception.FormattedException;

import java.io.File;

public abstract class ValidationUtil {

    public static void checkFileExists(String file) throws FormattedException {
        if(StringUtil.isBlank(file) || !new File(file).exists()) {
            throw ErrorFactory.CODE_200007.newException(file);
        }
    }

    public static void checkResponse(DefaultResult response) throws FormattedException {
        if(response == null) {
            throw ErrorFactory.CODE_1000010.newException();
        }

        if(0 != response.getErrCode()) {
            throw ErrorFactory.CODE_1000011.newException(response.getErrCode(), response.getMsg());
        }
    }
}
