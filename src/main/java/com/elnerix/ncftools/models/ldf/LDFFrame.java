/*
 * Represents a frame from the LDF data: name, id, publisher, size in bytes and the signals it
 * carries, each by name and offset. Signal details are kept elsewhere, so findSubscriberNode looks
 * each carried name up in an LDFSignals collection to see whether a node subscribes. setFrameSize
 * can derive a missing size from the id, and calculateMinDelaySlot uses the size to compute and
 * store a minimum slot time.
 */
package com.elnerix.ncftools.models.ldf;

import com.elnerix.ncftools.models.NCFModel;
import com.elnerix.ncftools.models.TokenInfoAware;
import com.elnerix.ncftools.models.TokenInfoAwareImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * this class consists ldf frame information
 * 
 */
public class LDFFrame extends TokenInfoAwareImpl implements NCFModel,
		TokenInfoAware {
	private String frameName;
	private Integer frameId;
	private String publisherNodeName;
	private Integer frameSize;

	private List<LDFFrameSignalCarried> signalsCarried;

	/**
	 * Stays 0 until calculateMinDelaySlot is called.
	 */
	private double minDelaySlot;

	public LDFFrame() {
		signalsCarried = new ArrayList<LDFFrameSignalCarried>();
	}

	public String getFrameName() {
		return frameName;
	}

	public void setFrameName(String frameName) {
		this.frameName = frameName;
	}

	public Integer getFrameId() {
		return frameId;
	}

	/**
	 * Same parity rule as LDFEventTriggeredFrame.getEtFramePID: id 1 gives 0xC1 and id 0x3C gives
	 * 0x3C. Throws NullPointerException when frameId is unset.
	 */
	public Integer getFramePID() {
		int ID = frameId;
		int BIT0 = ID & 0x01;
		int BIT1 = (ID >> 1) & 0x01;
		int BIT2 = (ID >> 2) & 0x01;
		int BIT3 = (ID >> 3) & 0x01;
		int BIT4 = (ID >> 4) & 0x01;
		int BIT5 = (ID >> 5) & 0x01;
		int PARITY0 = (BIT0 ^ BIT1 ^ BIT2 ^ BIT4) & 0x01;
		int PARITY1 = (BIT1 ^ BIT3 ^ BIT4 ^ BIT5 ^ 1) & 0x01;
		int PID = (PARITY0 << 6) | (PARITY1 << 7) | ID;
		return PID;
	}
	
	public void setFrameId(Integer frameId) {
		this.frameId = frameId;
	}

	public String getPublisherNodeName() {
		return publisherNodeName;
	}

	public void setPublisherNodeName(String publisherNodeName) {
		this.publisherNodeName = publisherNodeName;
	}

	public Integer getFrameSize() {
		return frameSize;
	}

	/*
	 * For LIN protocol version 1.3 a missing frame size is derived from the
	 * frame id
	 */
	public void setFrameSize(Integer frameSize, String protocolVersion) {
			this.frameSize = frameSize;
			// The version is compared with its surrounding double quotes, so it must be passed as
			// quoted text; a null protocolVersion throws when frameSize is null. frameId must
			// already be set, because it is unboxed in this branch.
			if(frameSize == null && protocolVersion.equals("\"1.3\""))
			{
				int id = frameId;
				// The id's upper bits pick the size: ids 0 to 31 give 2 bytes, 32 to 47 give 4,
				// and 48 and above give 8; for example id 0x25 shifts to 2 and gets 4 bytes.
				int choice = id>>4;
				if(choice < 2)
				{
					this.frameSize = 2;
				}
				else if(choice == 2)
				{
					this.frameSize = 4;
				}
				else
				{
					this.frameSize = 8;
				}	
			}
			
	}

	public List<LDFFrameSignalCarried> getSignalsCarried() {
		return signalsCarried;
	}

	public void setSignalsCarried(List<LDFFrameSignalCarried> signalsCarried) {
		this.signalsCarried = signalsCarried;
	}

	public void addSignalsCarried(LDFFrameSignalCarried signalsCarried) {
		if (signalsCarried != null) {
			if (this.signalsCarried == null)
				this.signalsCarried = new ArrayList<LDFFrameSignalCarried>();
			this.signalsCarried.add(signalsCarried);
		}
	}

	public int totalSignalsCarried() {
		return this.signalsCarried == null ? 0 : this.signalsCarried.size();
	}

	/**
	 * @param nodeName
	 * @param ldfSignals
	 * @return true if any carried signal is subscribed by the node
	 */
	public boolean findSubscriberNode(String nodeName, LDFSignals ldfSignals) {
		// Returns false when any argument or the carried list is null; names that are not found,
		// or that resolve to another model type, are skipped.
		if (this.signalsCarried != null && nodeName != null && ldfSignals != null) {

			for (LDFFrameSignalCarried frameSignalCarried : this.signalsCarried) {
				String signalName = frameSignalCarried.getSignalName();

				NCFModel signal = ldfSignals.findSignalItem(signalName);

				if (signal instanceof LDFScalarSignal) {
					if (((LDFScalarSignal) signal)
							.findSubscriberNodeName(nodeName))
						return true;
				} else if (signal instanceof LDFByteArraySignal) {
					if (((LDFByteArraySignal) signal)
							.findSubscriberNodeName(nodeName))
						return true;
				}
			}
		}		
		return false;
	}

	public double getMinDelaySlot() {
		return minDelaySlot;
	}

	/*
	 * For calculating minimum delay frame time
	 * delta_min_(frame n) = jitter + 1.4* (34+ 10 * (size_of_the_frame+1))* (1/baudrate)
	 */
	public void calculateMinDelaySlot(double jitter, double baudrate)
		  {
		    // frameSize must be set, or unboxing throws. With jitter 0, frameSize 8 and baudrate
		    // 19200: 34 + 10 * 9 = 124, times 1.4 is 173.6, divided by 19200 is about 0.00904, in
		    // the time unit of one bit at that rate.
		    this.minDelaySlot = (jitter + (1.4 * (34+ (10* (frameSize+1))) * (1/baudrate)));
		  }
	
	@Override
	public String toString() {
		return "LDFFrame [frameName=" + frameName + ", frameId=" + frameId
				+ ", publisherNodeName=" + publisherNodeName + ", frameSize="
				+ frameSize + ", signalsCarried=" + signalsCarried
				+ ", minDelaySlot=" + minDelaySlot + "]";
	}

	 

	

}
