package esign.utils.alert;

public interface SenderHolder {

    /**
     * sender, sponsor or whoever launched the function
     */
    public String getSender();

}
