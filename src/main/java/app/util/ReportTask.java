/*
 * run passes the request fixed at construction to the client's report service; any Throwable, a
 * null service included, is logged through TraceLog and does not reach the running thread.
 */
package app.util;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

/**
 * Sends one device report off the calling thread and leaves the answer in ReportClient.lastResult.
 */
public final class ReportTask implements Runnable {
    public final ReportClient client;
    public final DataReportRequest request;

    public ReportTask(ReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            ReportClient.lastResult = client.reportService.reportData(request);
        } catch (Throwable e) {
            // After a failure lastResult keeps the previous answer.
            TraceLog.record(e);
        }
    }
}
