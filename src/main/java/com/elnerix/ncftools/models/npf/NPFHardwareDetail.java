/*
 * Describes one hardware entry of an NPF script: its kind as a Utils.HardwareType, its name,
 * optional SCI, UART and timer channels, and a pin assignment with RX and TX pins. It is a plain
 * holder with no checks on its input. NPFHardware.findSci matches these entries by name, ignoring
 * case.
 */
package com.elnerix.ncftools.models.npf;

import com.elnerix.ncftools.core.Utils;
import com.elnerix.ncftools.models.NCFModel;

public class NPFHardwareDetail implements NCFModel {
    private Utils.HardwareType type;
    private String name;
    /**
     * The channels are boxed Integers, so null means the value was never set. Code that reads them
     * must check for null before unboxing into an int, because unboxing null throws
     * NullPointerException.
     */
    private Integer sciChannel;
    private Integer uartChannel; 
    private Integer timerChannel;
    /**
     * pinAssign, rxPin and txPin are kept as free text, with no check on their format.
     */
    private String pinAssign;
    private String rxPin;
    private String txPin;
    
    public Integer getTimerChannel() {
        return timerChannel;
    }
    public void setTimerChannel(Integer timerChannel) {
        this.timerChannel = timerChannel;
    }
    public Utils.HardwareType getType() {
        return type;
    }
    public void setType(Utils.HardwareType type) {
        this.type = type;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Integer getSciChannel() {
        return sciChannel;
    }
    public void setSciChannel(Integer sciChannel) {
        this.sciChannel = sciChannel;
    }    
    public String getPinAssign() {
        return pinAssign;
    }
    public void setPinAssign(String pinAssign) {
        this.pinAssign = pinAssign;
    }
    public String getRxPin() {
        return rxPin;
    }
    public void setRxPin(String rxPin) {
        this.rxPin = rxPin;
    }
    public String getTxPin() {
        return txPin;
    }
    public void setTxPin(String txPin) {
        this.txPin = txPin;
    }
    public Integer getUartChannel() {
        return uartChannel;
    }
    public void setUartChannel(Integer uartChannel) {
        this.uartChannel = uartChannel;
    }
    @Override
    public String toString() {
        return "NPFHardwareDetail [type=" + type
                + ", name=" + name + ", sciChannel=" + sciChannel+"timerChanel="+timerChannel
                + ", pinAssign=" + pinAssign
                + ", rxPin=" + rxPin + ", txPin=" + txPin
                + ", uartChannel=" + uartChannel + "]";
    }
}
