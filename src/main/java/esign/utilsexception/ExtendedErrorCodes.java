package esign.utilsexception;

/**
 * 通用非公共错误码接口。
 */
public interface ExtendedErrorCodes extends ErrorCodes{

}
