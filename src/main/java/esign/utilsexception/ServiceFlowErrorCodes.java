package esign.utilsexception;

/**
 * 功能错误码接口
 */
public interface ServiceFlowErrorCodes {

}
