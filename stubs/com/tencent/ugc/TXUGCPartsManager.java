// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXUGCPartsManager, not served): the recorded segments of a take.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();

    void addPart(String path, long durationMs) {
        paths.add(path);
        durations.add(durationMs);
    }

    /** Total duration of the parts in ms. */
    public int getDuration() {
        long total = 0;
        for (long duration : durations) {
            total += duration;
        }
        return (int) total;
    }

    public List<String> getPartsPathList() {
        return new ArrayList<>(paths);
    }

    public void deleteLastPart() {
        if (!paths.isEmpty()) {
            new File(paths.remove(paths.size() - 1)).delete();
            durations.remove(durations.size() - 1);
        }
    }

    public void deleteAllParts() {
        while (!paths.isEmpty()) {
            deleteLastPart();
        }
    }
}
