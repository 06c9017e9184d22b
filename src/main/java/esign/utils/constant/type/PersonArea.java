/*
 * Encodes the region a person belongs to both as an int and as the same digit in a string, and
 * offers a lookup from either form.
 */
package esign.utils.constant.type;

/**
 * 用户所属地域
 **/
public enum PersonArea {

    /**
     * 0-内地居民(含港澳台户籍)
     */
    MAINLAND(0,"0"),
    /**
     * 1-香港居民
     */
    HONGKONG(1,"1"),
    /**
     * 2-澳门居民
     */
    MACAO(2,"2"),
    /**
     * 3-台湾居民
     */
    TAIWAN(3,"3"),
    /**
     * 4-外国人
     */
    FOREIGN(4,"4");

    private int value;
    private String area;

    public String getArea() {
        return area;
    }

    public int getValue() {
        return value;
    }

    PersonArea(int value,String area){
        this.value = value;
        this.area = area;
    }

    /**
     * Compares with equals against the stored string, so "1" gives HONGKONG. An unmatched string,
     * such as "5" or "01", returns null.
     */
    public static PersonArea getPersonArea(String area) {
        for(PersonArea value:PersonArea.values()){
            if(value.getArea().equals(area)){
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null for any value outside 0 to 4, so callers must check for null.
     */
    public static PersonArea getPersonArea(int value) {
        for(PersonArea value1:PersonArea.values()){
            if(value1.getValue()==value){
                return value1;
            }
        }
        return null;
    }
}
