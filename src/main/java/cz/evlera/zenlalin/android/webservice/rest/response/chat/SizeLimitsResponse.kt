/*
 * Upload limits: image width, height and compression, maximum file size, accepted file types.
 */
package cz.evlera.zenlalin.android.webservice.rest.response.chat

data class SizeLimitsResponse(
    val uploadImageMaxWidth: Int,
    val uploadImageMaxHeight: Int,
    val uploadImageCompression: Int,
    val uploadFileMaxSize: Long,
    val acceptedFileTypes: List<String>
)
