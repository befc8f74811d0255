/*
 * Forwards each read to the wrapped source, adds the bytes to a running total, and posts a
 * ProgressRunnable for every read, including the final -1 read that marks the end.
 */
package download;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

public class ProgressSource extends ForwardingSource {

    //当前读取字节数
    volatile long bytesRead = 0;

    final ProgressResponseBody responseBody;

    public ProgressSource(ProgressResponseBody responseBody,Source source) {
        super(source);
        this.responseBody = responseBody;
    }


    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // This local shadows the field. Example: reads of 2048 and then -1 leave the total at
        // 2048, and the second event has done set to true.
        long bytesRead = super.read(sink, byteCount);
        //增加当前读取的字节数，如果读取完成了bytesRead会返回-1
        this.bytesRead += bytesRead!=-1?bytesRead:0;
        responseBody.getHandler().post(new ProgressRunnable(this,bytesRead));
        return bytesRead;
    }
}
