package record;

/** Posted when an answer recording ends: where the audio file is and its name. */
public class RecordResultEvent {
    private final String filePath;
    private final String fileName;

    public RecordResultEvent(String filePath, String fileName) {
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }
}
