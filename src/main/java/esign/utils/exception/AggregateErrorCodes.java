package esign.utils.exception;

public interface AggregateErrorCodes extends SignErrorCodes, SignErrorCodes2{

}
