package esign.utils.modeladapter.impl.rpc.bean;

/**
 * 开放平台返回的时间戳服务信息
 */
public class TsaServerInfo {
}
