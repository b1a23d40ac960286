/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.tordetor.tordetor.Data.RequestData;

public class TaskSendAddInfo {
}
