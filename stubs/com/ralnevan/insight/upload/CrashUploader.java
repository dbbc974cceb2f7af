// Stand-in for the crash SDK's uploader (also named upload.f): plain HTTP posts to the stand-in
// server. Whatever host a URL names, the request goes to the settings' host (InsightConfig.config,
// this machine) with the URL's path. The SDK's body encryption is not done here.
package com.ralnevan.insight.upload;

import com.bytedance.crash.upload.ErrorCodeHolder;
import com.ralnevan.insight.InsightConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import app.device2.HttpResponse;

public final class CrashUploader {

    public enum CompressType { NONE, GZIP }

    /** 0 when the server took the body; 207 when the upload failed (no answer or not 2xx). */
    public static ErrorCodeHolder upload(String url, String body, boolean encrypt) {
        try {
            post(url, body.getBytes("UTF-8"), CompressType.NONE, encrypt, true);
            return new ErrorCodeHolder(0);
        } catch (Throwable e) {
            return new ErrorCodeHolder(e);
        }
    }

    public static HttpResponse post(String url, byte[] data, CompressType compress, boolean encrypt, boolean json) throws IOException {
        HttpURLConnection connection = open(url);
        connection.setRequestProperty("Content-Type", json ? "application/json; charset=utf-8" : "application/octet-stream");
        if (compress == CompressType.GZIP) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(zipped)) {
                gzip.write(data);
            }
            data = zipped.toByteArray();
            connection.setRequestProperty("Content-Encoding", "gzip");
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(data);
        }
        return read(connection);
    }

    /** Multipart upload of log files with the ids they belong to. */
    public static boolean uploadAlog(String url, String aid, String did, String process, List<String> files) throws IOException {
        String boundary = UUID.randomUUID().toString();
        HttpURLConnection connection = open(url);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        NoCloseDataOutputStream out = new NoCloseDataOutputStream(connection.getOutputStream());
        writePart(out, boundary, "aid", null, aid.getBytes("UTF-8"));
        writePart(out, boundary, "device_id", null, did.getBytes("UTF-8"));
        writePart(out, boundary, "process", null, process.getBytes("UTF-8"));
        for (String path : files) {
            File file = new File(path);
            writePart(out, boundary, "file", file.getName(), Files.readAllBytes(file.toPath()));
        }
        out.writeBytes("--" + boundary + "--\r\n");
        out.closeStream();
        read(connection);
        return true;
    }

    private static void writePart(NoCloseDataOutputStream out, String boundary, String name, String fileName, byte[] data) throws IOException {
        out.writeBytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\""
                + (fileName == null ? "" : "; filename=\"" + fileName + "\"") + "\r\n\r\n");
        out.write(data);
        out.writeBytes("\r\n");
    }

    private static HttpURLConnection open(String url) throws IOException {
        URL target = new URL(new URL(InsightConfig.config.host), new URL(url).getFile());
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        return connection;
    }

    private static HttpResponse read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            return new HttpResponse(code, in.readAllBytes());
        } finally {
            connection.disconnect();
        }
    }
}
