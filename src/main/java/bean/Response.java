package bean;

import org.ksoap2.serialization.SoapObject;

/**
 * Callback for a SOAP call, receiving either the response SoapObject or the failure.
 */
public interface Response {
    void onSuccess(SoapObject response);

    void onError(Exception e);
}
