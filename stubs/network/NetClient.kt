// Stand-in for the AppLog SDK's network client type (not served); app.core.HttpClient is the one client.
package network

interface NetClient
