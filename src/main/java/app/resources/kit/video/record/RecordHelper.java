package app.resources.kit.video.record;

/**
 * Parts of a take that the record screen keeps aside. The recorder's own parts stay with the recorder
 * ({@link VideoRecordSDK#getPartManager()}), so none are kept aside here.
 */
public final class RecordHelper {
    private static final RecordHelper instance = new RecordHelper();

    private RecordHelper() {
    }

    public static RecordHelper getInstance() {
        return instance;
    }

    public void clearParts() {
    }
}
