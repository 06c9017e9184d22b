/*
 * Integer codes 0 to 11 for document states, from deleted and draft through the signing stages to
 * sent back and closed. Only the getter from constant to code is provided.
 */
package esign.utils.constant.type;

public enum DocStatus {
    /**
     * 0已删除
     */
    Delete(0),
    /**
     * 1草稿
     */
    Draft(1),
    /**
     * 2已完成
     */
    Done(2),
    /**
     * 3发送云合同
     */
    Cloud(3),
    /**
     * 4待我签 web端有tab选项
     */
    WaitForMe(4),
    /**
     * 5待他人签
     */
    WaitForOthers(5),
    /**
     * 6签署中流程中
     */
    IsSigning(6),
    /**
     * 7合同模板
     */
    Template(7),
    /**
     * 8填好内容，点击保存，没有开启流程的合同
     */
    Save(8),
    /**
     * 9存草稿，非流程，只展示在草稿tab
     */
    NoFlow(9),
    /**
     * 10退回
     */
    SendBack(10),
    /**
     * 11关闭
     */
    Close(11);

    private int status;
    DocStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
