package com.drarovan.auspicious.event;

//服务结束返回
public class ZSKFSocketOutEvent {
}
