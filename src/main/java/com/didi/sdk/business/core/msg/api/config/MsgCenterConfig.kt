/*
 * Bundles the four parts a message center is set up with: business functions, data source, card
 * factory and tracker. Each part may be null. Builder collects them through chained setters, and
 * build() passes them to the constructor, so any setter left uncalled gives null.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
    /** 业务能力(自定义跳转、未登录、上报未读数等)  */
    val businessFunction: IBusinessFunction?,
    /** 数据源 */
    val msgData: IMsgData?,
    /** ViewHolder(自定义卡片/样式) */
    val cardFactory: ICardFactory?,
    /** 埋点 */
    val tracker: MsgTracker.ITrackerDelegate?
) {
    companion object {

        /**
         * Runs the block on a fresh Builder and returns its build() result, so a DSL-style call
         * needs no explicit build().
         */
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()

    }

    class Builder {

        private var mBusinessFunction: IBusinessFunction? = null

        private var mMsgData: IMsgData? = null

        private var mCardFactory: ICardFactory? = null

        private var mTracker: MsgTracker.ITrackerDelegate? = null

        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        /**
         * Each call makes a new config from the setters' current values.
         */
        fun build() = MsgCenterConfig(
            mBusinessFunction,
            mMsgData,
            mCardFactory,
            mTracker
        )
    }
}
