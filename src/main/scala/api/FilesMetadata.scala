package api

import controllers.SecuredController
import play.api.mvc._
import models.UUID

trait FilesMetadata extends SecuredController {
  /** What an upload adds beside the file: its search entry, its extraction request and an XML file's metadata. */
  def afterUpload(file: models.File, request: play.api.mvc.RequestHeader): Unit = ()

  def updateMetadata(id: UUID, extractor_id: String) = Action(NotImplemented)

  def getRDFUserMetadata(id: UUID, mappingNum: String) = Action(NotImplemented)

  def searchFilesUserMetadata() = Action(NotImplemented)

  def dumpFilesMetadata() = Action(NotImplemented)

  def getMetadataJsonLD(id: UUID) = Action(NotImplemented)

  def addVersusMetadata(id: UUID) = Action(NotImplemented)

  def sendJob(fileId: UUID, fileType: String) = Action(NotImplemented)

  def reindex(id: UUID) = Action(NotImplemented)

  def isBeingProcessed(id: UUID) = Action(NotImplemented)

  def getVersusMetadataJSON(id: UUID) = Action(NotImplemented)

  def addMetadata(id: UUID) = Action(NotImplemented)

  def getRDFURLsForFile(id: UUID) = Action(NotImplemented)

  def searchFilesGeneralMetadata() = Action(NotImplemented)

  def addUserMetadata(id: UUID) = Action(NotImplemented)

  def addMetadataJsonLD(id: UUID) = Action(NotImplemented)

  def getXMLMetadataJSON(id: UUID) = Action(NotImplemented)

  def extract(id: UUID) = Action(NotImplemented)

  def getTechnicalMetadataJSON(id: UUID) = Action(NotImplemented)

  def getUserMetadataJSON(id: UUID) = Action(NotImplemented)
}
