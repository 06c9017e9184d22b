package esign.utils.sign;

import java.util.Date;

import net.sf.json.JSONObject;

/**
 * @description 签署服务接口
 */
public interface SignService {

    /**
     * 所有签署服务的抽象签署接口
     * 
     * @param time
     *            签署时间
     * @param clientId
     *            接入商id
     * @param userId
     *            用户id
     * @param docId
     *            合同Id
     */
    JSONObject sign(Date time, String clientId, String userId, String docId);
}
