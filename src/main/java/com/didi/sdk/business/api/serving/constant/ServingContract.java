/*
 * Groups string constants for the serving flow in nested interfaces: ParamKeys names the keys of
 * values passed along with an order, and ActionKeys names the order events. Every value is an
 * implicitly static final String, so code that sends and code that receives must share these exact
 * strings.
 */
package com.didi.sdk.business.api.serving.constant;

public interface ServingContract {
    
    interface Constants {
        
        /**
         * The keys mix snake_case with camelCase (isOrderPreFinished), so a lookup has to use the
         * constant, not a rebuilt name.
         */
        interface ParamKeys {
            String ORDER_PASSENGER_ID = "order_passenger_id";
            String PARAMS_TRAVEL_ID = "params_travel_id";
            String IS_ORDER_PRE_FINISHED = "isOrderPreFinished";
            String PARAMS_OID = "params_oid";
            String PARAMS_DATA = "params_data";
            String IM_PRODUCT_ID = "im_product_id";
            
            String PARAMS_PAY_STATUS = "params_pay_status";
            
            String O_STATE = "o_state";

            String ORDER_BUSINESS_ID = "order_business_id";
        }
        
        /**
         * The values are lowercase apart from ACTION_GET_PAYMENT, whose value is uppercase, so
         * matching must be exact and case-sensitive.
         */
        interface ActionKeys {
            /**
             * 【Action】乘客取消订单
             */
            String ACTION_ORDER_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            /**
             * 【Action】订单状态改变
             */
            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";
            /**
             * 【Action】获取支付
             */
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            /**
             * 【Action】订单状态错误
             */
            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

            /**
             * 【Action】订单完成成功
             */
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";

            /**
             * 【Action】司机取消订单
             */
            String ACTION_ORDER_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            /**
             * 【Action】订单服务界面结束
             */
            String ACTION_ORDER_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
        }
    }
}
