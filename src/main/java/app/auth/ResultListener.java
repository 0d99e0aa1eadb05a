/*
 * Client that receives a ClientResult or is told to cancel.
 */
package app.auth;

import api.Client;

import results.ClientResult;

public interface ResultListener extends Client {
    void cancel();
    void deliverResult(ClientResult result);
}
