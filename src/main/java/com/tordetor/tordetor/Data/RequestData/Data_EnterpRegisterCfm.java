/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_EnterpRegisterCfm {
}
