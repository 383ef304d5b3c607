/*
 * The service fields are public and assigned by callers; lastResult is static and volatile, so an
 * answer written on a ReportTask's thread is visible to every reader, and each later report
 * overwrites it.
 */
package app.util;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * The two security report services; lastResult holds the answer of the latest ReportTask.
 */
public final class ReportClient {
    public static volatile DataReportResult lastResult;
    public BugTrackMessageService bugTrackService;
    public DataReportService reportService;
}
