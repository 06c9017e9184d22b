package esign.sign.utils.security.sm;

/**
 * 字节顺序
 */
public enum EsByteOrder {
    /// Little Endian 小尾端，低位在前
    LittleEndian, //小尾端
    /// Big Endian 大尾端，高位在前
    BigEndian, //大尾端
}
