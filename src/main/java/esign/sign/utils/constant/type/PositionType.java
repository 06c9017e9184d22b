/*
 * Where a signature is placed: at fixed coordinates (0) or by keyword (1).
 */
package esign.sign.utils.constant.type;

public enum PositionType {
    Coordinate(0),                  /// 固定在坐标上
    Key(1)                          /// 关键字签
    ;
    
    private int val;
    
    PositionType(int v) { this.val = v; }
    
    public int val() { return this.val; }
}
