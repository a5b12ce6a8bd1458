/*
 * Mutable record of one link download. The url, target path and start time are fixed at
 * construction, while the id, progress, byte counts and flags are updated as PRDownloader reports.
 * Equality and hash use only downloadingId and downloadFilePath, so ClipBoardService's list and
 * set find the same download through a different instance. Progress, date and the flags play no
 * part in matching.
 */
package com.galrifen.universal.helper;

import java.util.Objects;

/**
 * One download of the link download: where it comes from and goes to, its PRDownloader id and how
 * far it got. Finished ones are kept as JSON in the "progress_key_pref" list, so two entries are
 * the same download when their id and file path match.
 */
public class DownloadingMediaInfo {
    private String url;
    private String downloadFilePath;
    /**
     * Stays 0 until setDownloadingId is called; until then two entries are equal only when their
     * paths match.
     */
    private int downloadingId;
    /**
     * Milliseconds at creation. The service also starts the file name with it, and
     * ClipBoardService sorts finished entries by it.
     */
    private long date;
    /**
     * Percent, 0 to 100, computed by the service from the byte counts; ClipBoardService.onComplete
     * forces it to 100.
     */
    private int progress;
    private boolean completed;
    private boolean ispause;
    /**
     * Bytes received and total bytes from the latest progress report, both written together by
     * setBits.
     */
    private long currentbitService;
    private long totalbitService;
    /**
     * Size of the file on disk, read once the download has completed.
     */
    private long totalbitAfterDownload;

    public DownloadingMediaInfo(String url, String downloadFilePath, long date) {
        this.url = url;
        this.downloadFilePath = downloadFilePath;
        this.date = date;
    }

    public String getUrl() {
        return url;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public int getDownloadingId() {
        return downloadingId;
    }

    public void setDownloadingId(int downloadingId) {
        this.downloadingId = downloadingId;
    }

    public long getDate() {
        return date;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isIspause() {
        return ispause;
    }

    public void setIspause(boolean ispause) {
        this.ispause = ispause;
    }

    public long getCurrentbitService() {
        return currentbitService;
    }

    public long getTotalbitService() {
        return totalbitService;
    }

    /**
     * Both values come from the same progress report, so they never mix two reports.
     */
    public void setBits(long current, long total) {
        currentbitService = current;
        totalbitService = total;
    }

    public long getTotalbitAfterDownload() {
        return totalbitAfterDownload;
    }

    public void setTotalbitAfterDownload(long totalbitAfterDownload) {
        this.totalbitAfterDownload = totalbitAfterDownload;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadingMediaInfo)) {
            return false;
        }
        DownloadingMediaInfo other = (DownloadingMediaInfo) o;
        // Objects.equals lets two entries with null paths match when their ids match.
        return downloadingId == other.downloadingId && Objects.equals(downloadFilePath, other.downloadFilePath);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the HashSet in
        // ClipBoardService consistent with list look-ups.
        return Objects.hash(downloadingId, downloadFilePath);
    }
}
