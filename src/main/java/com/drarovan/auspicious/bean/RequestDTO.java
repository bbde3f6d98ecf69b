package com.drarovan.auspicious.bean;

/**
 * Body type of two HttpApi methods that nothing calls.
 */
public class RequestDTO {
}
