package com.drarirel.amp.schema;

/**
 * One gray-log entry: level, message and the member and device it came from.
 */
public class LogInfo {
    public enum LogLevel {
        INFO,
        ERROR
    }

    private final LogLevel level;
    private final String message;
    private final LogExtra extra;

    public LogInfo(LogLevel level, String message) {
        this.level = level;
        this.message = message;
        this.extra = new LogExtra();
    }
}
