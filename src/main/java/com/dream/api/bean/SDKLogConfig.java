package com.dream.api.bean;

/**
 * Which SDK logs LogUtil prints; built with Builder and handed to SDKManager.logConfig.
 */
public class SDKLogConfig {
    public final boolean isPrintAllLog;
    public final boolean isPrintTryCatchExceptionLog;
    public final boolean isPrintSupportLog;
    public final boolean isPrintNoSupportLog;

    /**
     * The flags are copied into final fields, so later Builder setter calls do not change a config
     * already built.
     */
    private SDKLogConfig(Builder builder) {
        isPrintAllLog = builder.printAllLog;
        isPrintTryCatchExceptionLog = builder.printTryCatchExceptionLog;
        isPrintSupportLog = builder.printSupportLog;
        isPrintNoSupportLog = builder.printNoSupportLog;
    }

    public static class Builder {
        /**
         * All flags default to false, so a flag that is never set means that kind of log is not
         * printed.
         */
        private boolean printAllLog;
        private boolean printTryCatchExceptionLog;
        private boolean printSupportLog;
        private boolean printNoSupportLog;

        public Builder setPrintAllLog(boolean print) {
            printAllLog = print;
            return this;
        }

        public Builder setPrintTryCatchExceptionLog(boolean print) {
            printTryCatchExceptionLog = print;
            return this;
        }

        public Builder setPrintSupportLog(boolean print) {
            printSupportLog = print;
            return this;
        }

        public Builder setPrintNoSupportLog(boolean print) {
            printNoSupportLog = print;
            return this;
        }

        /**
         * Each call returns a new, independent config from the Builder's current flags.
         */
        public SDKLogConfig build() {
            return new SDKLogConfig(this);
        }
    }
}
