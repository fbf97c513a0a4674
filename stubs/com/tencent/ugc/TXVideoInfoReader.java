// Stand-in for Tencent LiteAV UGC (com.tencent.ugc.TXVideoInfoReader, not served): reads a video's duration and
// size from its MP4 header ("moov": "mvhd" and the video "tkhd"), from a file or an http(s) URL. Nothing is
// decoded, so the cover image is a blank bitmap of the video's shape.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TXVideoInfoReader {
    private static TXVideoInfoReader instance;

    public static synchronized TXVideoInfoReader getInstance(Context context) {
        if (instance == null) {
            instance = new TXVideoInfoReader();
        }
        return instance;
    }

    /** Returns null when the source cannot be read or holds no MP4 movie header. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        try {
            InputStream in;
            long size;
            if (source.startsWith("http://") || source.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                size = connection.getContentLengthLong();
                in = connection.getInputStream();
            } else {
                File file = new File(source.startsWith("file://") ? source.substring(7) : source);
                size = file.length();
                in = new FileInputStream(file);
            }
            try {
                TXVideoEditConstants.TXVideoInfo info = readMovieHeader(new DataInputStream(new BufferedInputStream(in)));
                if (info != null) {
                    // Only the file size and the blank cover are added to what the header gave;
                    // the LiteAV SDK's reader also fills in fps, bitrate and audio sample rate,
                    // which this reader never sets.
                    info.fileSize = size;
                    info.coverImage = blankCover(info.width, info.height);
                }
                return info;
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    private static TXVideoEditConstants.TXVideoInfo readMovieHeader(DataInputStream in) throws IOException {
        while (true) {
            long size;
            int type;
            try {
                size = in.readInt() & 0xffffffffL;
                type = in.readInt();
            } catch (EOFException end) {
                return null;
            }
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == box("moov")) {
                TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
                readContainer(in, size - header, info);
                return info;
            }
            if (size == 0) {
                return null;
            }
            skipFully(in, size - header);
        }
    }

    private static void readContainer(DataInputStream in, long length, TXVideoEditConstants.TXVideoInfo info) throws IOException {
        long read = 0;
        while (read + 8 <= length) {
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (size < header || read + size > length) {
                return;
            }
            long body = size - header;
            if (type == box("trak")) {
                readContainer(in, body, info);
            } else if (type == box("mvhd")) {
                int version = in.readUnsignedByte();
                skipFully(in, 3);
                skipFully(in, version == 1 ? 16 : 8);
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                if (timescale > 0) {
                    info.duration = duration * 1000 / timescale;
                }
                skipFully(in, body - (version == 1 ? 32 : 20));
            } else if (type == box("tkhd")) {
                int version = in.readUnsignedByte();
                int skip = 3 + (version == 1 ? 32 : 20) + 52;
                skipFully(in, skip);
                int width = in.readInt() >>> 16;
                int height = in.readInt() >>> 16;
                if (width > 0 && height > 0 && info.width == 0) {
                    info.width = width;
                    info.height = height;
                }
                skipFully(in, body - 1 - skip - 8);
            } else {
                skipFully(in, body);
            }
            read += size;
        }
        skipFully(in, length - read);
    }

    private static void skipFully(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            int chunk = (int) Math.min(count, Integer.MAX_VALUE);
            int skipped = in.skipBytes(chunk);
            if (skipped <= 0) {
                throw new EOFException();
            }
            count -= skipped;
        }
    }

    static int box(String type) {
        return (type.charAt(0) << 24) | (type.charAt(1) << 16) | (type.charAt(2) << 8) | type.charAt(3);
    }

    static Bitmap blankCover(int width, int height) {
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = Math.min(1f, 320f / Math.max(width, height));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }
}
