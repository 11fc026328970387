/*
 * Empty interface with no methods; no endpoints are declared on it.
 */
package com.norbelix.app.library.net;

public interface APIService {

}
