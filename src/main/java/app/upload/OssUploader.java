/*
 * Uploads data to Alibaba Cloud OSS through a single shared instance. initClient must run first:
 * it builds the OSS client with a credentials provider pointed at the token URL, and both upload
 * methods do nothing while the client is null. Each upload builds a PutObjectRequest with CRC64
 * checking and turns the SDK's progress into a percentage. It reports the object key on success,
 * or a message on failure, through the optional UploadCallback, and logs timing and error details
 * along the way.
 */
package app.upload;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import app.core.UserSession;
import com.dalrotia.upload.UploadConfig;
import app.util.CryptoUtils;
import app.util.DateUtils;
import app.util.Logger;

import java.io.File;
import java.util.UUID;

public class OssUploader {
    /**
     * Created lazily by getInstance; the client it holds is shared by every caller.
     */
    public static OssUploader sInstance;
    public OSS client;

    public OssUploader() {
    }

    /**
     * synchronized so that two threads calling first at the same time cannot make two instances.
     */
    public static synchronized OssUploader getInstance() {
        if (sInstance == null) {
            sInstance = new OssUploader();
        }

        return sInstance;
    }

    /**
     * The key layout is tiku/answersheet/<compact date>/Android_<hash>.jpg. The hash covers the
     * current time in milliseconds joined with a random UUID, so two calls in the same millisecond
     * still get different keys.
     */
    public static String buildObjectKey() {
        String fileName = "Android_" + CryptoUtils.hash(System.currentTimeMillis() + UUID.randomUUID().toString());
        return "tiku/answersheet/" + DateUtils.getCurrentDateCompact() + "/" + fileName + ".jpg";
    }

    /** A key like buildObjectKey's, ending in suffix (".pdf") instead of ".jpg". */
    public static String generateObjectKeyWithSuffix(String suffix) {
        String key = buildObjectKey();
        // Strips the four characters of ".jpg" and appends suffix, so passing ".pdf" turns
        // .../Android_x.jpg into .../Android_x.pdf.
        return key.substring(0, key.length() - ".jpg".length()) + suffix;
    }

    public void initClient() {
        // Only the first call builds a client; later calls keep the existing one and its settings.
        if (this.client == null) {
            OSSAuthCredentialsProvider credentialsProvider = new OSSAuthCredentialsProvider(UploadConfig.TOKEN_URL);

            ClientConfiguration conf = new ClientConfiguration();
            // Connect and socket timeouts are 15 seconds; at most 5 requests run at once, and a
            // failed request is retried up to 2 times.
            conf.setConnectionTimeout(15000);
            conf.setSocketTimeout(15000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);

            this.client = new OSSClient(UserSession.getApplication(), UploadConfig.OSS_ENDPOINT, credentialsProvider, conf);
        }
    }

    /**
     * Uploads data under a fresh key from buildObjectKey. It returns at once, and the result
     * arrives later through uploadCallback from the SDK's callback.
     */
    public void uploadBytes(final byte[] data, final UploadCallback uploadCallback) {
        // With no client, nothing is sent and uploadCallback is never called.
        if (this.client == null) {
        } else {
            // Captured before the async call so that onSuccess can log the elapsed seconds.
            final long startTime = System.currentTimeMillis();
            Logger.log("upload start");
            final String objectKey =  buildObjectKey();
            Logger.log("create PutObjectRequest ");
            PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", objectKey, data);
            putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);
            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    Logger.logTag("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    // Multiplying by 100 in long before dividing keeps the percentage from
                    // truncating to zero: 512 of 2048 bytes gives 51200 / 2048 = 25.
                    int progress = (int)(100L * currentSize / totalSize);
                    if (uploadCallback != null) {
                        uploadCallback.onProgress(progress);
                    }

                }
            });
            OSSLog.logDebug(" asyncPutObject ");
            this.client.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Logger.logTag("PutObject", "UploadSuccess");
                    Logger.logTag("ETag", result.getETag());
                    Logger.logTag("RequestId", result.getRequestId());
                    // Read back from the request, so it equals the key generated above.
                    String objectKey = request.getObjectKey();
                    if (uploadCallback != null) {
                        uploadCallback.onSuccess(objectKey);
                    }

                    // Elapsed milliseconds divided by 1000 as a float, so 2500 ms logs 2.5.
                    Logger.log("upload cost: " + (float) (System.currentTimeMillis() - startTime) / 1000.0F);
                }

                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Either exception may be null, and each is logged only when present.
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        clientExcepion.toString();
                    }

                    if (serviceException != null) {
                        Logger.logTag("ErrorCode", serviceException.getErrorCode());
                        Logger.logTag("RequestId", serviceException.getRequestId());
                        Logger.logTag("HostId", serviceException.getHostId());
                        Logger.logTag("RawMessage", serviceException.getRawMessage());
                        serviceException.toString();
                    }


                    if (uploadCallback != null) {
                        // a client-side failure comes without a service exception
                        uploadCallback.onError(serviceException != null ? serviceException.getRawMessage()
                                : (clientExcepion != null ? clientExcepion.getMessage() : null));
                    }

                }
            });
        }
    }

    /**
     * Uploads the file at localFilePath under a key the caller chooses, for example one from
     * generateObjectKeyWithSuffix. Otherwise it follows the same request, progress and callback
     * steps as uploadBytes.
     */
    public void uploadFile(String objectKey, String localFilePath, final UploadCallback uploadCallback) {
        if (this.client == null) {
        } else {
            final long startTime = System.currentTimeMillis();
            Logger.log("upload start");
            // An empty key or a missing file is only logged: the upload is skipped and
            // uploadCallback is never called.
            if (objectKey.equals("")) {
                Logger.logTag("AsyncPutImage", "ObjectNull");
            } else {
                File file = new File(localFilePath);
                if (!file.exists()) {
                    Logger.logTag("AsyncPutImage", "FileNotExist");
                    Logger.logTag("LocalFile", localFilePath);
                } else {
                    Logger.log("create PutObjectRequest ");
                    // The path form lets the SDK read the file itself instead of taking the bytes
                    // from memory.
                    PutObjectRequest putObjectRequest = new PutObjectRequest("example-bucket", objectKey, localFilePath);
                    putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);
                    putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                            Logger.logTag("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                            // Same percentage as in uploadBytes: 100 * currentSize / totalSize in
                            // long arithmetic.
                            int progress = (int)(100L * currentSize / totalSize);
                            if (uploadCallback != null) {
                                uploadCallback.onProgress(progress);
                            }

                        }
                    });
                    OSSLog.logDebug(" asyncPutObject ");
                    this.client.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Logger.logTag("PutObject", "UploadSuccess");
                            Logger.logTag("ETag", result.getETag());
                            Logger.logTag("RequestId", result.getRequestId());
                            // Shadows the parameter; it is the key the request was made with.
                            String objectKey = request.getObjectKey();
                            if (uploadCallback != null) {
                                uploadCallback.onSuccess(objectKey);
                            }

                            Logger.log("upload cost: " + (float) (System.currentTimeMillis() - startTime) / 1000.0F);
                        }

                        public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                            if (clientExcepion != null) {
                                clientExcepion.printStackTrace();
                                clientExcepion.toString();
                            }

                            if (serviceException != null) {
                                Logger.logTag("ErrorCode", serviceException.getErrorCode());
                                Logger.logTag("RequestId", serviceException.getRequestId());
                                Logger.logTag("HostId", serviceException.getHostId());
                                Logger.logTag("RawMessage", serviceException.getRawMessage());
                                serviceException.toString();
                            }


                            if (uploadCallback != null) {
                                // a client-side failure comes without a service exception
                                uploadCallback.onError(serviceException != null ? serviceException.getRawMessage()
                                        : (clientExcepion != null ? clientExcepion.getMessage() : null));
                            }

                        }
                    });
                }
            }
        }
    }
}
