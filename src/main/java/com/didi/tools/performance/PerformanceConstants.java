package com.didi.tools.performance;

public class PerformanceConstants {

    /**
     * Launch mode codes; SafetyMode detects one and stores it under LAUNCH_MODE_KEY.
     */
    public static final int LAUNCH_MODE_UNKNOWN = 0;
    public static final int LAUNCH_MODE_LAUNCH = 1;
    public static final int LAUNCH_MODE_PULL = 2;
    public static final int LAUNCH_MODE_SELF = 3;

    /**
     * Tags that name the launch and page report categories.
     */
    public static final String LAUNCH_TECH_TAG = "tech_dagger_launch";
    public static final String TECH_PAGE_TAG = "tech_dagger_page";

    /**
     * Map keys; SafetyMode writes LAUNCH_MODE_KEY, LAUNCH_MODE_NAME_KEY and IMPORTANCE_KEY into
     * the launch info map.
     */
    public static final String LAUNCH_MODE_KEY = "launchMode";
    public static final String LAUNCH_MODE_NAME_KEY = "launchModeName";
    public static final String IMPORTANCE_KEY = "importance";
    public static final String PROCESS_ONE = "process1";
    public static final String PROCESS_TWO = "process2";
    public static final String STAGES_KEY = "stages";
    public static final String EXTRAS_KEY = "extras";

    /**
     * The key string here is the platform name itself.
     */
    public static final String PLATFORM_KEY = "android";
    public static final String PAGES_KEY = "pages";
    public static final String EXCLUDE_TIMES_KEY = "excludeTimes";
    public static final String CUSTOMS_KEY = "customs";

    /**
     * Keys for page performance entries and their cost fields.
     */
    public static final String MAIN_PAGE_NAME_KEY = "main_page_name";
    public static final String PERFORMANCES_KEY = "performances";
    public static final String TYPE_KEY = "type";
    public static final String PAGE_TOTAL_COST_KEY = "page_total_cost";
    public static final String FIRST_LOAD_COST_KEY = "first_load_cost";
    public static final String ENTIRE_LOAD_COST_KEY = "entire_load_cost";
    public static final String API_TOTAL_COST_KEY = "api_total_cost";
    public static final String NAME_KEY = "name";
    public static final String TOTAL_COST_KEY = "total_cost";
    public static final String STAGES_TOTAL_DURATION_KEY = "stages_total_duration";
    public static final String BASICS_KEY = "basics";
    public static final String APIS_KEY = "apis";

    /**
     * Maps codes 1 to 3 to their display labels; any other value, including LAUNCH_MODE_UNKNOWN
     * (0) and out-of-range numbers such as 7 or -1, falls to the default label, so the result is
     * never null.
     */
    public static String launchModeName(int launchMode) {
        switch (launchMode) {
            case LAUNCH_MODE_LAUNCH:
                return "launch启动";
            case LAUNCH_MODE_PULL:
                return "拉端启动";
            case LAUNCH_MODE_SELF:
                return "自启动";
            default:
                return "未知启动";
        }
    }
}
