package esign.sign.utils.security;

public class Base64Util {

    public static String encode(byte[] data){
        return Base64Codec.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String base64){
        return Base64Codec.getDecoder().decode(base64.getBytes());
    }

    public static void main(String[] args) {
        String str = "";
        String b64 = Base64Util.encode(str.getBytes());
        System.out.println(new String(Base64Util.decode(b64)));
    }
}
