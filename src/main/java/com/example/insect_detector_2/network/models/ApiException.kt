/*
 * Holds an API name and an error message, and the no-argument constructor leaves both null.
 */
package com.example.insect_detector_2.network.models

class ApiException(
    var apiName: String?,
    var errorMessage : String?
){
    constructor() : this(null,null)
}
