/*
 * Listener with a success signal and a failure signal that carries the exception.
 */
package esign.utils;

/**
 * 定时更新后的回调事件
 */
public interface TimerEvents {
    void onSuccess();

    void onFailure(Exception e);
}
