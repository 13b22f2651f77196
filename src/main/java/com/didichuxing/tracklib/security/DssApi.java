/*
 * Names the remote gateway methods that requests are sent to, grouped by purpose: time sync,
 * heartbeats, driver info, distraction and journey events, rule fetching, risk, sudden-event and
 * collision reports, ride-safety calls, bump alerts and location-based warning data.
 */
package com.didichuxing.tracklib.security;

public interface DssApi {

    /** 时间同步 */
    String KOP_TIME = "kop.time";

    /** 心跳接口 */
    String HEARTBEAT = "pf.dss.heatbeat";

    /** 心跳接口（带imu数据）*/
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";

    /** 上报司机信息 */
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";

    /** 分心事件上报 */
    String START_DISTRACTION = "pf.dss.startDistraction";
    /**
     * Closes the event opened with START_DISTRACTION.
     */
    String END_DISTRACTION = "pf.dss.endDistraction";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";

    /** 行程级别事件上报*/
    String START_JOURNEY = "pf.dss.startJourney";
    /**
     * Pairs with START_JOURNEY to bound a journey.
     */
    String END_JOURNEY = "pf.dss.endJourney";

    /**
     * Fetches rule configuration.
     */
    String GET_RULE_INFO = "pf.dss.getRuleInfo";

    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";

    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";

    String REPORT_COLLISION = "pf.dss.reportCollision"; // 发生碰撞时上报数据

    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";

    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";

    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
}
