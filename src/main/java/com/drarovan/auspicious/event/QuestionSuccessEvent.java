package com.drarovan.auspicious.event;

/**
 * 答题成功
 */
public class QuestionSuccessEvent {
}
