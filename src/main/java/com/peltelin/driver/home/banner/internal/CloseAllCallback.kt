package com.peltelin.driver.home.banner.internal

/**
 * CloseAllCallback - 实现Kotlin函数类型接口
 *
 * 根据传入的closeAll标志决定调用方式：
 * - `closeAll = true`：调用`dialogFragment.showNextPopup()`
 * - `closeAll = false`：调用`PopupDialogFragment.dismissAll(dialogFragment)`
 *
 * @see PopupDialogFragment.showNextPopup
 * @see PopupDialogFragment.dismissAll
 */
internal class CloseAllCallback(
    private val dialogFragment: PopupDialogFragment
) : (Boolean) -> Unit {
    /**
     * 实现函数接口调用约定
     *
     * [closeAll] - 为 true 时调用 showNextPopup，否则调用 dismissAll
     */
    override fun invoke(closeAll: Boolean) {
        // true keeps showing popups via showNextPopup; only the false branch closes them, handing
        // this fragment to the static dismissAll.
        if (closeAll) {
            dialogFragment.showNextPopup()
        } else {
            PopupDialogFragment.dismissAll(dialogFragment)
        }
    }
}
