package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * One part of a multipart upload (the values of AyaSpaceApi's @PartMap): a file or a text, over okhttp3.RequestBody.
 */
public class UploadRequestBody extends RequestBody {
    public final RequestBody body;

    public UploadRequestBody(RequestBody body) {
        this.body = body;
    }

    public static UploadRequestBody create(MediaType contentType, File file) {
        return new UploadRequestBody(RequestBody.create(contentType, file));
    }

    public static UploadRequestBody create(MediaType contentType, String content) {
        return new UploadRequestBody(RequestBody.create(contentType, content));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
