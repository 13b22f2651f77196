/*
 * Collects the string identifiers used for analytics. EventNames holds event IDs and ParamKeys
 * holds the names of attributes attached to an event. Both are passed to EventTracker.trackEvent,
 * as the eventId and as map keys. EventTracker itself fills business_id, order_id, order_status,
 * carlevel and source from the current pay parameters. Going by the file's own notes, names ending
 * in _sw record an element being shown and names ending in _ck record a click.
 */
package com.kf.universal.base.tracking;

public class EventKeys {

    /**
     * IDs are sent verbatim, so the mixed case in payIt, payWay and prePay is part of each ID;
     * changing the case would produce a different event.
     */
    public static class EventNames {

        /**
         * The three fin_pay_xzyf entries carry a different prefix from the kf_ entries below, and
         * the prefix is part of the ID.
         */
        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_SW =
                "fin_pay_xzyf_cashier_contract_sw";

        public static final String FIN_PAY_XZYF_CASHIER_CONTRACT_CK =
                "fin_pay_xzyf_cashier_contract_ck";

        public static final String FIN_PAY_XZYF_CASHIER_POLICY_SELECTBOX_CK =
                "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public static final String CASHIER_SW = "fin_pay_xzyf_cashier_sw";

        public static final String ECONOMIC_CARD_BUTTON_CK = "kf_pay_economic_card_button_ck";

        public static final String ECONOMIC_CARD_SW = "kf_pay_economic_card_sw";

        /**
         * 费用规则挂件点击
         */
        public static final String FEEWARNING_CK = "kf_pay_feewarning_ck";

        /**
         * 费用规则挂件曝光
         */
        public static final String FEEWARNING_SW = "kf_pay_feewarning_sw";

        public static final String GOODS_TAG_SW = "kf_pay_goods_tag_sw";

        /**
         * Uses the same payIt spelling as PAY_PAYIT_CK below.
         */
        public static final String PAYIT_SUCCESS_SW = "kf_pay_payIt_success_sw";

        /**
         * Unlike its neighbours, this ID ends in neither _sw nor _ck.
         */
        public static final String DEFAULT_CHANNEL = "kf_pay_default_channel";

        public static final String BILL_SW = "kf_pay_bill_sw";

        public static final String PAGE_BILL_REFUND_CK = "kf_pay_page_bill_refund_ck";

        public static final String PAGE_BILL_CK = "kf_pay_page_bill_ck";

        public static final String PAYWAY_CK = "kf_pay_payWay_ck";
        /**
         * 立即支付按钮
         */
        public static final String PAY_PAYIT_CK = "kf_pay_payIt_ck";

        /**
         * Shown counterpart of END_PRICE_EXPLAIN_CK below.
         */
        public static final String END_PRICE_EXPLAIN_SW = "kf_end_price_explain_sw";
        /**
         * 终点价格说明
         */
        public static final String END_PRICE_EXPLAIN_CK = "kf_end_price_explain_ck";
        /**
         * FAQ 入口出现
         */
        public static final String END_PRICE_QUESTIONS_SW = "kf_end_price_questions_sw";
        /**
         * FAQ入口点击
         */
        public static final String END_PRICE_QUESTIONS_CK = "kf_end_price_questions_ck";
        /**
         * 商品图标点击
         */
        public static final String GOODS_ICON_CK = "kf_pay_goods_icon_ck";

        /**
         * Shown event for the payment floating layer; the item and OK click events that follow
         * belong to the same layer.
         */
        public static final String BUBBLE_PAYWAY_SW = "kf_bubble_payWay_sw";
        /**
         * 支付浮层点击
         */
        public static final String BUBBLE_PAYWAY_ITEM_CK = "kf_bubble_payWay_item_ck";
        /**
         * 支付浮层支付按钮点击
         */
        public static final String BUBBLE_PAYWAY_OK_CK = "kf_bubble_payWay_ok_ck";
        /**
         * 预付挂件弹窗弹出 kf_bubble_prePay_sw
         */
        public static final String BUBBLE_PREPAY_SW = "kf_bubble_prePay_sw";
        /**
         * 预付挂件支付方式选择 kf_bubble_prePay_item_ck
         */
        public static final String BUBBLE_PREPAY_ITEM_CK = "kf_bubble_prePay_item_ck";

        /**
         * Click on the OK button of the prepay widget popup, parallel to BUBBLE_PAYWAY_OK_CK for
         * the payment layer.
         */
        public static final String BUBBLE_PREPAY_OK_CK = "kf_bubble_prePay_ok_ck";

        /**
         * 同意协议点击 kf_bubble_prePay_agree_ck
         */
        public static final String BUBBLE_PREPAY_AGREE_CK = "kf_bubble_prePay_agree_ck";


        /**
         * 显示 月付跳转
         */
        public static final String BUBBLE_PREPAY_MONTHPAY_SW = "kf_bubble_prePay_monthPay_sw";

    }

    /**
     * These keys name attributes in an event map. Whenever pay parameters exist, EventTracker
     * writes BUSINESS_ID, ORDER_ID, ORDER_STATUS, CARLEVEL and SOURCE itself, overwriting any
     * value a caller put under those keys.
     */
    public static class ParamKeys {

        public static final String SKU_ID = "sku_id";

        public static final String CONTRACT_NAME = "contract_name";

        public static final String SKU_TYPE = "sku_type";

        public static final String SCENE = "scene";
        /**
         * 账单隐藏显示
         */
        public static final String BILL_STATUS = "bill_status";
        /**
         * 订单状态
         */
        public static final String ORDER_STATUS = "order_status";
        /**
         * 订单车型
         */
        public static final String CARLEVEL = "carlevel";
        /**
         * 订单来源
         */
        public static final String SOURCE = "source";

        /**
         * EventTracker fills this key from the bid field of UniversalPayParams.
         */
        public static final String BUSINESS_ID = "business_id";
        /**
         * 订单id
         */
        public static final String ORDER_ID = "order_id";

        /**
         * EventTracker does not set this key or any of the keys below; callers must put them into
         * the map themselves.
         */
        public static final String DETAIL_ID = "detail_id";

        public static final String TYPE = "type";

        public static final String REALNAME_STATUS = "realname_status";

        public static final String REALNAME_NAME = "realname_name";

        public static final String AUTHORIZATION_STATUS = "authorization_status";

        /**
         * 是否全屏
         */
        public static final String IS_FULL_SCREEN = "is_full_screen";

        public static final String TITLE = "title";

        public static final String FEE_TIP_TYPE = "fee_tip_type";

        public static final String STATUS = "status";

        /**
         * PAY_TYPE, PAY_CHANNEL and PAY_MODEL are three separate keys, so a value stored under one
         * is not reported under the others.
         */
        public static final String PAY_TYPE = "pay_type";

        public static final String PAY_CHANNEL = "pay_channel";

        public static final String PAY_MODEL = "pay_model";

        public static final String DEFAULT_CHECKBOX = "default_checkbox";

        public static final String CASH_SHOW_STATUS = "cash_show_status";
    }

}
