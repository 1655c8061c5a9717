/*
 * Turns failures into log records and posts them to the backend's log endpoint. buildErrorLog
 * formats an HTTP error as status, URL and reason, or any other throwable as its message plus the
 * app's stack element, and returns null for the cases it filters out. sendLog accepts that null
 * and skips it, so the two can be chained directly. logError and logInfo wrap a plain message at a
 * fixed level.
 */
package com.drarirel.amp.manager;

import com.drarirel.amp.R;
import com.drarirel.amp.network.NetworkObserver;
import com.drarirel.amp.schema.LogInfo;
import com.drarirel.amp.utils.AppLogger;
import com.drarirel.amp.utils.ResourceUtils;
import com.drarirel.amp.utils.StackTraceUtils;

import retrofit2.adapter.rxjava.HttpException;

public class LogManager {
    public static LogInfo buildErrorLog(Throwable throwable) {
        String message;
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // The URL is read from the raw response's request; it is needed both for the endpoint
            // filter and for the message.
            String url = String.valueOf(httpException.response().raw().request().url());

            // Don't report 401 responses
            if (httpException.code() == 401) {
                return null;
            }

            // Don't report failures of the Graylog endpoint itself
            if (url.contains("integration/gray-log")) {
                return null;
            }

            message = String.format(ResourceUtils.getString(R.string.error_log_msg_api),
                    httpException.response().raw().code(),
                    url,
                    httpException.response().raw().message());
        } else {
            // A throwable with no message produces the text null before the comma.
            message = throwable.getMessage() + ", " + StackTraceUtils.getAppStackTraceElement(throwable.getStackTrace());
        }
        return new LogInfo(LogInfo.LogLevel.ERROR, message);
    }

    public static void sendLog(LogInfo logInfo) {
        if (logInfo == null) {
            return;
        }
        // The post is asynchronous and fire-and-forget: a failure only reaches the debug log and
        // is never re-sent, so a failed post does not start another log post.
        APIManager.getInstance().getCommonService().postLog(logInfo).compose(APIManager.getSchedulerTransformer()).subscribe(new NetworkObserver<Void>() {
            @Override
            public void onNext(Void v) {
                // Success
            }

            @Override
            public void onError(Throwable e) {
                AppLogger.logDebug(e.getMessage());
            }
        });

    }

    public static void logError(String message) {
        sendLog(new LogInfo(LogInfo.LogLevel.ERROR, message));
    }

    public static void logInfo(String message) {
        sendLog(new LogInfo(LogInfo.LogLevel.INFO, message));
    }
}
